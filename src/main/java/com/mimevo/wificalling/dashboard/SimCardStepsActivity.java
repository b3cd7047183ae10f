/*
 * Shows the steps for one SimListModel passed in through the launching intent. onCreate unwraps
 * the model from the "model" extra, fills five step texts, the model name and its image, and hides
 * each step row whose text is empty. A native ad, an interstitial helper and a banner are then
 * started. All views come from ButterKnife.bind, which must run before the model is unwrapped and
 * displayed.
 */
package com.mimevo.wificalling.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adView.Utils.AdmobNativeUtil_300;
import com.mimevo.wificalling.model.SimListModel;

import org.parceler.Parcels;

public class SimCardStepsActivity extends AppCompatActivity {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv1)
    public TextView tv1;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv2)
    public TextView tv2;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv3)
    public TextView tv3;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv4)
    public TextView tv4;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv5)
    public TextView tv5;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_model_name)
    public TextView modelName;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_image)
    public ImageView modelImage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_1)
    public LinearLayout cv1;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_2)
    public LinearLayout cv2;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_3)
    public LinearLayout cv3;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_4)
    public LinearLayout cv4;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_5)
    public LinearLayout cv5;
    @BindView(R.id.space_sim_card)
    public ImageView spaceSimCard;

    @BindView(R.id.native_sim_card)
    public RelativeLayout nativeSimCard;

    @BindView(R.id.banner_simCard_step)
    public RelativeLayout bannerSimCardStep;

    /**
     * This default instance is replaced in onCreate by the one unwrapped from the intent.
     */
    public SimListModel model = new SimListModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_card_steps);
        ButterKnife.bind(this);

        // Parcels.unwrap expects a wrapped SimListModel stored under the "model" key; the caller
        // must supply it with that key.
        model = Parcels.unwrap(getIntent().getParcelableExtra("model"));
        tv1.setText(model.getSt1());
        tv2.setText(model.getSt2());
        tv3.setText(model.getSt3());
        tv4.setText(model.getSt4());
        tv5.setText(model.getSt5());
        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        modelName.setText("" + model.getName());
        // Glide is tied to this activity, so the image request follows the activity's lifecycle.
        Glide.get(this).getRequestManagerRetriever().get(this).load(model.getImage())
                .into(modelImage);

        // Hide the rows of steps that are empty
        if (model.getSt1().equals("")) {
            // GONE removes a row from layout, so the rows that remain close up. For example, if
            // steps 4 and 5 are empty, only three rows show.
            cv1.setVisibility(View.GONE);
        }
        if (model.getSt2().equals("")) {
            cv2.setVisibility(View.GONE);
        }
        if (model.getSt3().equals("")) {
            cv3.setVisibility(View.GONE);
        }
        if (model.getSt4().equals("")) {
            cv4.setVisibility(View.GONE);
        }
        if (model.getSt5().equals("")) {
            cv5.setVisibility(View.GONE);
        }

        // The native ad is loaded into nativeSimCard, with spaceSimCard also passed to the helper;
        // the banner goes into its own container.
        new AdmobInterstitialAdUtil(this);
        AdmobNativeUtil_300.loadNative(SimCardStepsActivity.this, nativeSimCard, spaceSimCard);
        AdmobBannerUtil.loadBanner(SimCardStepsActivity.this, bannerSimCardStep);
    }


    /**
     * Only calls through to the superclass; nothing is refreshed when the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
}
