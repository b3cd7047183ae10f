/*
 * Fragment base that inflates getLayoutId in onCreateView, binds the views in onViewCreated and
 * unbinds them in onDestroyView. initData runs from onActivityCreated.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseLayoutFragment extends Fragment {
    public Activity activity;
    public Context context;
    public Unbinder unbinder;
    public View view;

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.view = inflater.inflate(getLayoutId(), container, false);
        return this.view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onViewCreated. If it never ran, this throws NullPointerException.
        this.unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so bound views are available to initData.
        initData();
    }
}
