package app.base;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.mimevo.wificalling.appData.app.App;

import app.di.component.DataComponent;
import app.di.component.FragmentComponent;
import app.di.component.FragmentComponentImpl;
import app.di.module.FragmentModule;

import f.i.a.g.util.ToastUtils;

import java.util.Objects;

/**
 * Fragment counterpart of BaseActivity. The presenter is attached in onViewCreated and detached in onDestroyView.
 */
public abstract class BaseFragment<T extends Presenter> extends BaseLayoutFragment implements BaseView {
    public T presenter;

    public abstract void initComponent();

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    public FragmentComponent buildFragmentComponent() {
        FragmentComponentImpl.FragmentComponentBuilder builder = new FragmentComponentImpl.FragmentComponentBuilder();
        DataComponent dataComponent = App.getDataComponent();
        Objects.requireNonNull(dataComponent);
        builder.dataComponent = dataComponent;
        builder.fragmentModule = new FragmentModule(this);
        return new FragmentComponentImpl(builder);
    }

    @Override
    public void onDestroyView() {
        // The presenter must extend BasePresenter for this cast.
        T t = this.presenter;
        if (t != null) {
            ((BasePresenter) t).detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initComponent();
        // There is no null check here, so initComponent must set presenter or this throws.
        this.presenter.attachView(this);
        // super.onViewCreated is not called, so binding is repeated here.
        this.unbinder = ButterKnife.bind(this, view);
    }
}
