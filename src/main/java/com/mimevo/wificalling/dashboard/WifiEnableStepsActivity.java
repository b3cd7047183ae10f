/*
 * Shows the enable steps for one device model passed in by intent: up to five step texts, the
 * model name and an image loaded with Glide, with each empty step row hidden. It then starts the
 * interstitial helper and loads a banner and a native ad into their containers. All view fields
 * are filled by binding in onCreate, so they are null before that call and after the binder's
 * unbind.
 */
package com.mimevo.wificalling.dashboard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adView.Utils.AdmobNativeUtil_300;
import com.mimevo.wificalling.model.SubModelType;

import androidx.appcompat.app.AppCompatActivity;

import org.parceler.Parcels;

public class WifiEnableStepsActivity extends AppCompatActivity {
    /**
     * Replaced in onCreate by the object unwrapped from the intent; the initial instance is only a
     * default.
     */
    public SubModelType subModelType = new SubModelType();
    @BindView(R.id.tv1) @SuppressLint("NonConstantResourceId") public TextView tv1;
    @BindView(R.id.tv2) @SuppressLint("NonConstantResourceId") public TextView tv2;
    @BindView(R.id.tv3) @SuppressLint("NonConstantResourceId") public TextView tv3;
    @BindView(R.id.tv4) @SuppressLint("NonConstantResourceId") public TextView tv4;
    @BindView(R.id.tv5) @SuppressLint("NonConstantResourceId") public TextView tv5;
    @BindView(R.id.ll_1) @SuppressLint("NonConstantResourceId") public LinearLayout cv1;
    @BindView(R.id.ll_2) @SuppressLint("NonConstantResourceId") public LinearLayout cv2;
    @BindView(R.id.ll_3) @SuppressLint("NonConstantResourceId") public LinearLayout cv3;
    @BindView(R.id.ll_4) @SuppressLint("NonConstantResourceId") public LinearLayout cv4;
    @BindView(R.id.ll_5) @SuppressLint("NonConstantResourceId") public LinearLayout cv5;
    @BindView(R.id.iv_image) @SuppressLint("NonConstantResourceId") public ImageView modelImage;
    @BindView(R.id.tv_model_name) @SuppressLint("NonConstantResourceId") public TextView modelName;
    @BindView(R.id.banner_wifi_enable_step) public RelativeLayout bannerWifiEnableStep;
    @BindView(R.id.native_enable_step) public RelativeLayout nativeEnableStep;
    @BindView(R.id.space_enable_step) public ImageView spaceEnableStep;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_enable_steps);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The intent must carry a SubModelType under "model". Any other type fails with
        // ClassCastException.
        subModelType = Parcels.unwrap(intent.getParcelableExtra("model"));
        // Each step getter must return non-null, because the empty-string checks below call equals
        // on it.
        tv1.setText(subModelType.getSp1());
        tv2.setText(subModelType.getSp2());
        tv3.setText(subModelType.getSp3());
        tv4.setText(subModelType.getSp4());
        tv5.setText(subModelType.getSp5());
        // Concatenating with an empty string turns a null name into the text null instead of
        // passing null to setText.
        modelName.setText("" + subModelType.getName());
        // Same as Glide.with(this), so the request is tied to this activity's lifecycle.
        Glide.get(this).getRequestManagerRetriever().get(this).load(subModelType.getImage()).into(modelImage);

        // Only an exactly empty step hides its row; a step made of spaces still shows. For
        // example, with sp4 empty and the rest filled, rows 1 to 3 and 5 stay visible and row 4 is
        // removed from the layout.
        if (subModelType.getSp1().equals("")) {
            cv1.setVisibility(View.GONE);
        }
        if (subModelType.getSp2().equals("")) {
            cv2.setVisibility(View.GONE);
        }
        if (subModelType.getSp3().equals("")) {
            cv3.setVisibility(View.GONE);
        }
        if (subModelType.getSp4().equals("")) {
            cv4.setVisibility(View.GONE);
        }
        if (subModelType.getSp5().equals("")) {
            cv5.setVisibility(View.GONE);
        }

        new AdmobInterstitialAdUtil(this);
        AdmobBannerUtil.loadBanner(this,bannerWifiEnableStep);
        AdmobNativeUtil_300.loadNative(this,nativeEnableStep,spaceEnableStep);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
