/*
 * Contract for presenters: receive the view they drive through attachView.
 */
package app.base;

public interface Presenter<T extends BaseView> {
    void attachView(T t);
}
