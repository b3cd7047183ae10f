/*
 * Exercises the dialer fragment inside MainActivity: keypad input, country detection from typed
 * digits, tones and the credits label. It also covers the three pickers the dialer opens for a
 * result: country codes, contacts and call history. open() taps a button, runs the looper past the
 * delay before the picker starts, builds the picker from the intent it asked for and keeps that
 * request. pickFrom() then hands the finished picker's result back to MainActivity, so it must
 * follow open(). A nested ContentProvider serves two contacts, and call() seeds phone records for
 * the history list.
 */
package com.mimevo.wificalling;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.ui.activity.CallHistoryActivity;
import com.mimevo.wificalling.appData.ui.activity.CountryCodeActivity;
import com.mimevo.wificalling.appData.ui.activity.MainActivity;
import com.mimevo.wificalling.appData.ui.activity.PhoneBookActivity;
import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;

import app.db.phone.PhoneRecord;
import app.permissions.PermissionFragment;
import app.util2.RxBus;

/** The dialer and the pickers it opens. */
@RunWith(RobolectricTestRunner.class)
public class DialerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DataManager data;
    private MainActivity main;
    private PhoneFragment dialer;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        data = App.getDataComponent().dataManager();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialer = (PhoneFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /**
     * The last picker request made by open(); pickFrom needs it to route the result back, so each
     * test opens one picker at a time.
     */
    private IntentForResult request;

    /** Taps a dialer button and opens the picker it starts (after the tab delay and the interstitial). */
    private <T extends Activity> T open(View button, Class<T> picker) {
        button.performClick();
        // 600 ms of looper time covers the tab delay and the interstitial that come before the
        // picker is started.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        // The next start made for a result; checking its target catches a button that opened the
        // wrong screen.
        request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(picker.getName(), request.intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(picker, request.intent).setup().get();
        // Lets the picker's posted work, such as laying out its list, finish before the test uses
        // it.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The picker's result goes back to the dialer. */
    private void pickFrom(Activity picker) {
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver results itself, so the picker's result code and data are
        // passed to MainActivity by hand.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static View row(RecyclerView list, int position, int id) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 means the whole row; any other id finds a view inside it. Rows that are not
        // laid out have no view holder, which is why the tests idle the looper before tapping
        // rows.
        return id == 0 ? item : item.findViewById(id);
    }

    @Test
    public void keypadTonesPlusCountryDetectionDeleteAndCredits() throws Exception {
        // Layout checks: the fragment fills its container, the number field takes more than half
        // the width and the # key lies in the right half.
        int width = main.findViewById(R.id.main_content).getWidth(); // the dialer fills its container
        assertEquals(width, dialer.getView().getWidth());
        assertTrue(dialer.mEtPhoneNum.getWidth() > width / 2);
        View hash = dialer.mTvJing;
        assertTrue(hash.getLeft() > width / 2 && hash.getRight() <= width);
        // Typing 0044 is read as an international prefix, so the country becomes +44/GB, and the 4
        // key plays its DTMF tone.
        dialer.mTvZero.performClick();
        dialer.mTvZero.performClick();
        dialer.mLlFour.performClick();
        dialer.mLlFour.performClick();
        assertEquals("+44", dialer.mTvCountryCode.getText().toString());
        assertEquals("GB", data.getIso());
        assertTrue(shadowOf(dialer.soundPool).wasResourcePlayed(R.raw.dtmf_4));
        // The 0044 went into the country code, so typing 207 and then deleting once leaves 20 in
        // the field.
        dialer.mLlTwo.performClick();
        dialer.mTvZero.performClick();
        dialer.mLlSeven.performClick();
        dialer.mIvDelete.performClick();
        assertEquals("20", dialer.mEtPhoneNum.getText().toString());
        // A long press on delete clears the field, and a long press on 0 enters +.
        dialer.mIvDelete.performLongClick();
        dialer.mTvZero.performLongClick();
        assertEquals("+", dialer.mEtPhoneNum.getText().toString());

        data.setTotalCredits(70);
        // Event 2 on the RxBus makes the dialer read the total credits again and show 70.
        RxBus.InstanceHolder.instance.processor.onNext(2);
        StandIns.await(() -> "70".equals(dialer.mTvTotalCredits.getText().toString()));
    }

    @Test
    public void countryCodePickerSortsSearchesAndReturnsTheCountry() {
        CountryCodeActivity picker = open(dialer.mIvCountry, CountryCodeActivity.class);
        // Countries are sorted by English name, and the first one carries the letter header A.
        assertEquals("Australia", picker.adapter.countries.get(0).getCountry_us());
        assertEquals("A", picker.adapter.countries.get(0).getLetters());
        // The search "king" leaves a single country, which the tap below turns into +44/GB.
        picker.searchEdit.setText("king");
        assertEquals(1, picker.adapter.getItemCount());
        shadowOf(getMainLooper()).idle();
        row(picker.recyclerView, 0, 0).performClick();
        pickFrom(picker);
        assertEquals("+44", dialer.mTvCountryCode.getText().toString());
        assertEquals("GB", data.getIso());
    }

    /**
     * Answers every query with two contacts, the number in data1 and the name in display_name. zoe
     * comes first so that the sorting shows; the other operations do nothing.
     */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"data1", "display_name"});
            cursor.addRow(new Object[]{"+49 30 1234567", "zoe"});
            cursor.addRow(new Object[]{"+44 20 7123 4567", "bob"});
            return cursor;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactsShownAfterTheGrantSortedSearchedAndPicked() {
        // Registered under the com.android.contacts authority, so the phone book's query reaches
        // this provider.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        PhoneBookActivity book = open(dialer.mIvContact, PhoneBookActivity.class);
        // The picker asks for the permission through the RxPermissions fragment. Granting it and
        // calling that fragment's result callback with 0 (PERMISSION_GRANTED) acts as the user's
        // approval.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ((PermissionFragment) book.getFragmentManager().findFragmentByTag("RxPermissions"))
                .onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{0});
        shadowOf(getMainLooper()).idle();
        assertEquals(2, book.mRvPhoneBook.getAdapter().getItemCount());
        // bob sorts before zoe.
        assertEquals("bob", book.adapter.phones.get(0).getName());
        book.mEtSearch.setText("zo");
        assertEquals(1, book.adapter.getItemCount());
        book.mEtSearch.setText("ZO"); // whatever the case
        assertEquals(1, book.adapter.getItemCount());
        // Clearing the search brings both rows back before bob's row is tapped.
        book.mEtSearch.setText("");
        shadowOf(getMainLooper()).idle();
        row(book.mRvPhoneBook, 0, R.id.item).performClick();
        pickFrom(book);
        // bob's "+44 20 7123 4567" comes back split into +44 and the remaining digits without
        // spaces.
        assertEquals("2071234567", dialer.mEtPhoneNum.getText().toString());
        assertEquals("+44", dialer.mTvCountryCode.getText().toString());
    }

    /**
     * Inserts a record for the current user with 61 s of talk time; the iso also serves as the
     * country name.
     */
    private void call(String id, String code, String iso, String phone) {
        PhoneRecord record = new PhoneRecord();
        record.id = id;
        record.uuid = data.getUUid();
        record.countryCode = code;
        record.iso = iso;
        record.countryName = iso;
        record.phone = phone;
        record.conversationTime = 61000;
        data.insertPhoneRecord(record);
    }

    @Test
    public void callHistoryListsDeletesAndCallsBack() {
        // a and b have the same number, so history groups them into one row with two details; c
        // forms a second row, giving 2 rows.
        call("a", "44", "GB", "2071234567");
        call("b", "44", "GB", "2071234567");
        call("c", "49", "DE", "301234567");
        CallHistoryActivity history = open(dialer.mIvCallHistory, CallHistoryActivity.class);
        assertEquals(2, history.adapter.getItemCount());
        row(history.historyList, 0, 0).performClick();
        RecyclerView details = (RecyclerView) row(history.historyList, 0, R.id.rv_call_history_detail);
        assertEquals(2, details.getAdapter().getItemCount());

        // Delete asks for confirmation; done removes the whole group, both records, so the 3
        // stored records drop to 1 (c).
        row(history.historyList, 0, R.id.iv_delete).performClick();
        history.dialog.doneButton.performClick();
        assertEquals(1, history.adapter.getItemCount());
        assertEquals(1, data.getAllPhoneRecord(data.getUUid()).size());

        shadowOf(getMainLooper()).idle();
        // Calling back from c's row returns its number and +49 to the dialer.
        row(history.historyList, 0, R.id.tv_call).performClick();
        pickFrom(history);
        assertEquals("301234567", dialer.mEtPhoneNum.getText().toString());
        assertEquals("+49", dialer.mTvCountryCode.getText().toString());
    }
}
