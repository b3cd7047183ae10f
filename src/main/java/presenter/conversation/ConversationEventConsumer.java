package presenter.conversation;

import app.base.BasePresenter;
import app.base.view.toggle.ToggleView;

public class ConversationEventConsumer implements h.a.m.b {

    public final ConversationPresenter presenter;

    public ConversationEventConsumer(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(Object value) {
        BasePresenter presenter = this.presenter;
        try {
            Boolean serviceState = (Boolean) value;
            ((ToggleView) presenter.view).showToggleState(serviceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
