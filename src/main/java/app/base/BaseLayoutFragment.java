package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Objects;

public abstract class BaseLayoutFragment extends k.a.a.g_2 {
    public Activity activity;
    public Context context;
    public Unbinder unbinder;
    public View view;

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    public void L0(Context context2) {
        // Assumes the context is an Activity. Any other context throws ClassCastException.
        this.activity = (Activity) context2;
        this.context = context2;
        super.L0(context2);
    }

    @Override
    public View R0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's params are not resolved against the
        // container.
        this.view = inflater.inflate(getLayoutId(), (ViewGroup) null);
        return this.view;
    }

    @Override
    public void T0() {
        super.T0();
        // unbinder is set only in i1. If i1 never ran, this throws NullPointerException.
        this.unbinder.unbind();
    }

    @Override
    public void i1(View view2, Bundle savedInstanceState) {
        this.unbinder = ButterKnife.bind(this, view2);
    }

    @Override
    public void u(Bundle savedInstanceState) {
        // Fails fast if W is null before initData runs.
        Objects.requireNonNull(W);
        initData();
    }
}
