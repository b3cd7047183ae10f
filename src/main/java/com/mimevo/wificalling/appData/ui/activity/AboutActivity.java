/*
 * Shows the installed version name and, on request, asks the server whether a newer one exists. A
 * click on the update text builds a JSON body of platform and version, AES-encrypts it and posts
 * it through the presenter's data manager, with an AboutCallback receiving the reply. The reply
 * comes back through showVersion, which either opens the store page or reports that the app is
 * current. initComponent builds the presenter, and initData fills appVersion at the same time it
 * attaches the click listeners.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.VersionBean;
import com.mimevo.wificalling.appData.model.bean.VersionResBean;

import app.base.BaseActivity;
import app.util.CommonUtils;
import app.base.view.version.VersionView;
import presenter.about.AboutCallback;
import presenter.about.AboutPresenter;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.IoMainTransformer;
import f.i.a.g.util.ToastUtils;

import java.util.Objects;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AboutActivity extends BaseActivity<AboutPresenter> implements View.OnClickListener, VersionView {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_check_update)
    public TextView mTvCheckUpdate;
    @BindView(R.id.tv_version)
    public TextView mTvVersion;

    /**
     * Version name read in initData; it is the value the update check reports to the server.
     */
    public String appVersion;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_check_update) {
            AboutPresenter aboutPresenter = presenter;
            String version = appVersion;
            try {
                JSONObject object = new JSONObject();
                object.put("platform", "android");
                object.put("version", version);
                String content = object.toString();
                // the request payload is sent encrypted in the "data" field
                JSONObject body = new JSONObject();
                body.put("sign", "");
                body.put("data", CommonUtils.aesEncrypt(content, CommonUtils.AES_KEY, CommonUtils.AES_IV));
                // The request runs with IoMainTransformer applied. Its result is handled by the
                // callback, which is also registered with the presenter via addSubscribe.
                Flowable request = aboutPresenter.dataManager.checkNewVersion(
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                        .compose(IoMainTransformer.INSTANCE);
                AboutCallback callback = new AboutCallback(aboutPresenter, aboutPresenter.view);
                request.subscribe(callback);
                aboutPresenter.addSubscribe(callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }


    @Override
    public void initData() {
        mIvBack.setOnClickListener(this);
        mTvCheckUpdate.setOnClickListener(this);
        appVersion = AppUtils.getVersionName(this);
        mTvVersion.setText("Version " + appVersion);
    }

    @Override
    public void initComponent() {
        DataManager dataManager = buildActivityComponent().appComponent.getDataManager();
        // Fails fast with a NullPointerException if the component yields no data manager, before a
        // presenter is built around it.
        Objects.requireNonNull(dataManager, "Cannot return null from a non-@Nullable component method");
        presenter = new AboutPresenter(dataManager);
    }

    @Override
    public void showVersion(VersionResBean response) {
        VersionBean data = response.getData();
        // A reply without data shows neither the store page nor the toast.
        if (data != null) {
            boolean hasNewVersion = data.isHasNewVersion();
            if (hasNewVersion) {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("https://play.google.com/store/apps/details?id=com.example.callapp");
                    intent.setData(content_url);
                    startActivity(intent);

            } else {
                ToastUtils.showToast("The current version is the latest version");
            }

        }
    }

}
