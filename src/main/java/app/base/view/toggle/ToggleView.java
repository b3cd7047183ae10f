/*
 * Screen contract for showing a single on/off state.
 */
package app.base.view.toggle;

import app.base.BaseView;

public interface ToggleView extends BaseView {
    void showToggleState(boolean state);
}
