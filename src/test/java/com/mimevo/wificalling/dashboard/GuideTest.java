/*
 * Walks the guide screens under Robolectric, starting from a WifiCallingMainActivity built fresh
 * for each test. open clicks a view, runs the looper, checks which activity was started and builds
 * it from that intent so its extras arrive. row lays a list out before taking a row from it, so
 * each test can follow button, list row and detail screen as a user would. No servers are used;
 * StandIns.await only waits for the country filter.
 */
package com.mimevo.wificalling.dashboard;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.FragmentAdapter;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.StandIns;
import com.mimevo.wificalling.fragment.FirstFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide screens, each reached from WifiCallingMainActivity through its buttons and rows. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    WifiCallingMainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(WifiCallingMainActivity.class).setup().get();
    }

    /** Clicks, lets the interstitial close, and starts the screen it opened. */
    <T extends Activity> T open(View view, Class<T> cls) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
        // Each read removes the intent, and main's shadow is read even when the clicked view
        // belongs to a later screen, as several tests below pass such views.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    View row(RecyclerView list, int position) {
        // Idling lets the RecyclerView lay out and bind; until then
        // findViewHolderForAdapterPosition returns null and itemView would throw.
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void enableOpensTheSettingElseThisModelsSteps() {
        main.findViewById(R.id.ll_enable_wifi).performClick();
        shadowOf(getMainLooper()).idle();
        // By default Robolectric records the settings intent without checking that anything
        // resolves it.
        assertEquals("com.android.settings", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());

        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the second click lands on the app's own steps screen.
        shadowOf(main.getApplication()).checkActivities(true);
        WifiCallingActivity steps = open(main.findViewById(R.id.ll_enable_wifi), WifiCallingActivity.class);
        assertEquals("Tap SIMs and choose your SIM.", text(steps.textViewThird));
        // The steps for this device have no fifth step.
        assertEquals(View.GONE, steps.fifthLayout.getVisibility());
        open(steps.findViewById(R.id.ll_check_mobile_network_support), CountryListActivity.class);
    }

    @Test
    public void guideShowsItsFirstPage() {
        WifiCallingGuideActivity guide = open(main.findViewById(R.id.ll_guide), WifiCallingGuideActivity.class);
        assertTrue(guide.getSupportFragmentManager().findFragmentById(R.id.fl_frameLayout) instanceof FirstFragment);
    }

    @Test
    public void supportedDevicesLeadToAModelsSteps() {
        DeviceListActivity brands = open(main.findViewById(R.id.ll_supported_device), DeviceListActivity.class);
        // Row 1 of the brand list opens that brand's models, and row 0 of the models opens that
        // model's steps.
        SubModelActivity models = open(row(brands.recyclerView, 1), SubModelActivity.class);
        assertEquals("Google mobile device", text(models.modelName));
        WifiEnableStepsActivity steps = open(row(models.subModelRecyclerView, 0), WifiEnableStepsActivity.class);
        assertEquals("Pixel 5", text(steps.modelName));
        assertEquals("Turn on Wi-Fi calling.", text(steps.tv4));
        assertEquals(View.GONE, steps.cv5.getVisibility());
    }

    @Test
    public void networkSupportLeadsToASimsSteps() {
        CountryListActivity countries = open(main.findViewById(R.id.ll_global_network_support), CountryListActivity.class);
        SimListActivity sims = open(row(countries.countryRecyclerView, 0), SimListActivity.class);
        assertEquals("India", text(sims.countryName));
        SimCardStepsActivity steps = open(row(sims.countryRecyclerView, 1), SimCardStepsActivity.class);
        assertEquals("Airtel", text(steps.modelName));
        // These SIM steps show a fourth card but no fifth.
        assertEquals(View.VISIBLE, steps.cv4.getVisibility());
        assertEquals(View.GONE, steps.cv5.getVisibility());
    }

    /** The filter runs on its own thread and publishes on the main looper. */
    @Test
    public void countryFilterNarrowsShowsNoDataAndClears() throws Exception {
        CountryListActivity countries = open(main.findViewById(R.id.ll_global_network_support), CountryListActivity.class);
        // A leading space and capitals still match two countries, so the filter trims and ignores
        // case; the close button appears once there is text.
        countries.countryNameEditText.setText(" UNITED");
        StandIns.await(() -> countries.adapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, countries.close.getVisibility());
        countries.countryNameEditText.setText("atlantis");
        // No match shows the noData view.
        StandIns.await(() -> countries.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, countries.noData.getVisibility());
        countries.close.performClick();
        // Clearing the filter restores all three countries and hides both the noData view and the
        // close button.
        StandIns.await(() -> countries.adapter.getItemCount() == 3);
        assertEquals(View.GONE, countries.noData.getVisibility());
        assertEquals(View.GONE, countries.close.getVisibility());
    }

    @Test
    public void deviceInformationAsksForPhoneStateThenShowsBothTabs() {
        main.findViewById(R.id.ll_device_information).performClick();
        shadowOf(getMainLooper()).idle();
        // Without READ_PHONE_STATE the click only asks for it, with request code 3456; the request
        // shows up as an ACTION_REQUEST_PERMISSIONS intent, and no screen is started after it.
        assertEquals(3456, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Once the permission is granted, the same click opens the information screen.
        DeviceInformationActivity info = open(main.findViewById(R.id.ll_device_information), DeviceInformationActivity.class);
        shadowOf(getMainLooper()).idle();
        FragmentAdapter pages = (FragmentAdapter) info.viewPager.getAdapter();
        assertEquals(Build.MODEL, text(pages.deviceInfoFragment.getView().findViewById(R.id.tv_model)));
        ServiceState state = new ServiceState();
        state.setState(ServiceState.STATE_POWER_OFF);
        // The new service state reaches the network fragment, whose text shows the state's name.
        shadowOf(info.getSystemService(TelephonyManager.class)).setServiceState(state);
        assertEquals("STATE_POWER_OFF", text(pages.networkInfoFragment.serviceStateTextView));

        info.findViewById(R.id.ll_network_info).performClick();
        shadowOf(getMainLooper()).idle();
        // The network tab moves the pager to page 1; back on page 0, the device tab's text takes
        // the theme color.
        assertEquals(1, info.viewPager.getCurrentItem());
        info.viewPager.setCurrentItem(0);
        assertEquals(info.getColor(R.color.theme_color), info.deviceInfoTextView.getCurrentTextColor());
    }
}
