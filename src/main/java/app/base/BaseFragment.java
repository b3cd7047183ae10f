package app.base;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.mimevo.wificalling.appData.app.App;

import app.di.component.DaggerFragmentComponent;
import app.di.component.DataComponent;
import app.di.component.FragmentComponent;
import app.di.module.FragmentModule;

import f.i.a.g.util.ToastUtils;

import java.util.Objects;

/**
 * Fragment counterpart of BaseActivity. The presenter is attached in i1 and detached in T0.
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
        DaggerFragmentComponent.Builder builder = new DaggerFragmentComponent.Builder(null);
        DataComponent dataComponent = App.getAdRequest();
        Objects.requireNonNull(dataComponent);
        builder.dataComponent = dataComponent;
        builder.fragmentModule = new FragmentModule(this);
        return new DaggerFragmentComponent(builder, null);
    }

    @Override
    public void T0() {
        // The presenter must extend BasePresenter for this cast.
        T t = this.presenter;
        if (t != null) {
            ((BasePresenter) t).detachView();
        }
        super.T0();
    }

    @Override
    public void i1(View view, Bundle savedInstanceState) {
        initComponent();
        // There is no null check here, so initComponent must set presenter or this throws.
        this.presenter.attachView(this);
        // super.i1 is not called, so binding is repeated here.
        this.unbinder = ButterKnife.bind(this, view);
    }
}
