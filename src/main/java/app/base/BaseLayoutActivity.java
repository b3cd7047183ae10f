/*
 * Base activity that runs a fixed onCreate sequence: super, inflate and bind the layout if one is
 * given, store itself in activity, run the onBeforeInit hook, then initData. onDestroy unbinds
 * whatever was bound.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseLayoutActivity extends AppCompatActivity {
    public Activity activity;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initData();

    public void onBeforeInit() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 means no content view and no binding, so unbinder stays null; onDestroy
        // checks for that.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            this.unbinder = ButterKnife.bind(this);
        }
        this.activity = this;
        onBeforeInit();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
