/*
 * Checks the credit-earning screens against the StandIns server. setUp builds a new data
 * component, signs up an account and caches it as the logged-in user. Each test compares the
 * credit total with that account's starting points plus what the screen granted. signUp and
 * inviteFriend call the server directly through DataManager with AES-wrapped JSON, so a friend can
 * be created and given points without any screen. Tests that look for RxBus events subscribe
 * before the screen starts. Check-in, the distribution pool, the pool reminder, the invite screen
 * and extra credits each get one test.
 */
package com.mimevo.wificalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.LoginBean;
import com.mimevo.wificalling.appData.model.bean.LoginResBean;
import com.mimevo.wificalling.appData.ui.activity.CheckInActivity;
import com.mimevo.wificalling.appData.ui.activity.DistriCreditsActivity;
import com.mimevo.wificalling.appData.ui.activity.DistributionActivity;
import com.mimevo.wificalling.appData.ui.activity.ExtraCreditsActivity;
import com.mimevo.wificalling.appData.ui.activity.InviteActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.presenter.splash.SplashPresenter;
import app.ui.dialog.RemindCreditsDialog;
import app.util.CommonUtils;
import app.util2.RxBus;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Check-in, distribution, invite, extra credits. */
@RunWith(RobolectricTestRunner.class)
public class CreditsTest {
    /**
     * Data manager of this test's freshly built data component.
     */
    DataManager dm;
    /**
     * The account signed up in setUp and cached as the logged-in user; its invite code and total
     * points are the baselines for the checks.
     */
    LoginBean me;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        App.dataComponent = null; // this install's preferences
        dm = App.getDataComponent().dataManager();
        me = signUp("");
        new SplashPresenter(dm).saveCache(me);
    }

    /** A new account on the stand-in, optionally made with an invite code. */
    LoginBean signUp(String fromInviteCode) throws Exception {
        // The request JSON is AES-encrypted with the app's key and IV and sent as the data field
        // of the body.
        String in = new JSONObject().put("platform", "android").put("fromInviteCode", fromInviteCode).toString();
        String body = "{\"data\":\"" + CommonUtils.aesEncrypt(in, CommonUtils.AES_KEY, CommonUtils.AES_IV) + "\"}";
        // blockingFirst waits for the server's reply, whose data is decrypted with the same key
        // and IV into the new account.
        String reply = dm.signUp(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst().getData();
        return CommonUtils.fromJson(CommonUtils.aesDecrypt(reply, CommonUtils.AES_KEY, CommonUtils.AES_IV), LoginResBean.class).getData();
    }

    /** A friend signs up with my code and earns 20 rating points: 5% of them go to my pool. */
    void inviteFriend() throws Exception {
        // Signing up with my invite code makes me the friend's inviter.
        LoginBean friend = signUp(me.getInviteCode());
        String in = new JSONObject().put("uuid", friend.getUuid()).put("sip", friend.getSip()).put("password", friend.getPassword()).toString();
        // Asking for credits by score as the friend, with its uuid, sip and password, gives it 20
        // points. 5% of those, 1 credit, lands in my pool, which is the "1" the distribution test
        // reads.
        dm.fetchCreditsByScore(RequestBody.create(MediaType.parse("application/json"), "{\"data\":\"" + CommonUtils.aesEncrypt(in, CommonUtils.AES_KEY, CommonUtils.AES_IV) + "\"}")).blockingFirst();
    }

    static String text(Dialog d, int id) {
        // Reads a TextView's text from inside a dialog; the id must name a TextView in that
        // dialog.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void checkInTakesTheCurrentSlotOnce() throws Exception {
        CheckInActivity a = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        // Five check-in slots are listed.
        assertEquals(5, a.checkInAdapter.getItemCount());
        // A check-in adds today's credits to the total and shows them in the reward dialog.
        a.mBtnCheckIn.performClick();
        StandIns.await(() -> a.rewardDialog != null);
        assertEquals(me.getTotalPoints() + dm.getTodayCredits(), dm.getTotalCredits());
        assertEquals("+" + dm.getTodayCredits() + " Credits", a.rewardDialog.creditsText.getText().toString());
        assertTrue(a.signInList.stream().anyMatch(s -> "Checked".equals(s.getSignStatus())));
        // A second tap in the same slot is refused, and a custom toast says so.
        a.mBtnCheckIn.performClick();
        // The toast uses a custom view, so its message is read from tv_toast_msg.
        assertEquals("Current time cannot be checked in", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString());
    }

    @Test
    public void distributionDrawsThePoolAndListsIt() throws Exception {
        inviteFriend();
        List<Object> events = new ArrayList<>();
        // Subscribing before the screen starts means no event posted by the draw is missed.
        RxBus.InstanceHolder.instance.processor.subscribe(events::add);
        DistributionActivity a = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        // Three levels and one invite (the friend made above) are listed, and the pool shows the
        // friend's 1 credit.
        StandIns.await(() -> a.levelAdapter.getItemCount() == 3 && a.inviteAdapter.getItemCount() == 1);
        assertEquals("1", a.mTvCreditsG.getText().toString());
        a.mTvGetRewards.performClick();
        StandIns.await(() -> a.drawDialog != null);
        assertEquals("+1 Credits", a.drawDialog.creditsText.getText().toString());
        // The dialog reports only the pool's +1, while the total is checked as the starting points
        // plus 51.
        assertEquals(me.getTotalPoints() + 51, dm.getTotalCredits());
        a.drawDialog.confirmButton.performClick();
        // Confirming the draw posts the integer 3 on the RxBus.
        StandIns.await(() -> events.contains(3));

        a.mTvInviteMore.performClick();
        Intent more = shadowOf(a).getNextStartedActivity();
        DistriCreditsActivity list = Robolectric.buildActivity(DistriCreditsActivity.class, more).setup().get();
        StandIns.await(() -> list.adapter.getItemCount() == 1);
        // A manual pull-to-refresh: reloading page 0 must end with the spinner stopped.
        list.mSwipeRefresh.setRefreshing(true);
        list.presenter.loadDistriList(0);
        StandIns.await(() -> !list.mSwipeRefresh.isRefreshing());
        list.mTvInviteMore.performClick();
        // The share goes through a chooser, so the real send intent is its EXTRA_INTENT. The
        // trailing & checks that my invite code is followed by a further parameter.
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("inviteCode=" + me.getInviteCode() + "&"));
        list.mIvBack.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void poolReminderShowsTheGuideOnceThenOpensDistribution() {
        // A bare Activity hosts the dialog, so the intent it starts can be read from that
        // activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RemindCreditsDialog remind = new RemindCreditsDialog(host, 5);
        remind.listener = new RemindCreditsDialog.OnGetItListener() {};
        // Get-it opens a guide dialog. Tapping that dialog's own get-it clears the show-guide flag
        // and starts DistributionActivity.
        remind.getItButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_get_it).performClick();
        assertFalse(dm.isShowDistriGuide());
        assertEquals(DistributionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteShowsMyInvitesRankAndSharesMyCode() throws Exception {
        inviteFriend();
        InviteActivity a;
        // While this thread holds StandIns.api's lock, the server cannot answer, so the rank list
        // is checked before any reply arrives.
        synchronized (StandIns.api) { // the server answers once this block ends: the rank is still empty
            a = Robolectric.buildActivity(InviteActivity.class).setup().get();
            assertEquals(0, a.rankAdapter.getItemCount());
        }
        // After the lock is released, the replies fill in my invites (the one friend) and my
        // account number.
        StandIns.await(() -> a.myInviteAdapter.getItemCount() == 1 && a.mTvAccount.getText().length() > 0);
        assertEquals(me.getSip(), a.mTvAccount.getText().toString());
        assertEquals("1", a.mTvCount.getText().toString());
        // Change switches the screen to the rank view.
        a.mTvChange.performClick();
        assertEquals(View.VISIBLE, a.mLLRank.getVisibility());
        a.mTvInviteFriends.performClick();
        // The recommend dialog is found through its done button, because another dialog may be the
        // latest one before it appears.
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_done) != null);
        Dialog recommend = ShadowDialog.getLatestDialog();
        // The recommend dialog's third line shows the figure 3,000.
        assertTrue(text(recommend, R.id.tv_three).contains("3,000"));
        recommend.findViewById(R.id.tv_done).performClick();
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("inviteCode=" + me.getInviteCode() + "&"));
    }

    @Test
    public void extraCreditsAreGrantedOnceAndEnjoyNowPostsTheCoinSound() throws Exception {
        List<Object> events = new ArrayList<>();
        RxBus.InstanceHolder.instance.processor.subscribe(events::add);
        // A type of click5 selects the five-credit reward.
        Intent start = new Intent(App.getInstance(), ExtraCreditsActivity.class).putExtra("type", "click5");
        ExtraCreditsActivity a = Robolectric.buildActivity(ExtraCreditsActivity.class, start).setup().get();
        // The text is set only once the server's reply arrives.
        StandIns.await(() -> a.mTvExtraCredits.getText().length() > 0);
        assertEquals("You get extra 5 credits.", a.mTvExtraCredits.getText().toString());
        assertEquals(me.getTotalPoints() + 5, dm.getTotalCredits());
        // Enjoy now finishes the screen and posts 4 on the RxBus.
        a.mTvEnjoyNow.performClick();
        assertTrue(a.isFinishing());
        StandIns.await(() -> events.contains(4));
    }
}
