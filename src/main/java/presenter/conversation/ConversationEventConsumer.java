package presenter.conversation;

import app.base.BasePresenter;
import app.base.view.toggle.ToggleView;
import io.reactivex.functions.Consumer;

public class ConversationEventConsumer implements Consumer<Boolean> {

    public final ConversationPresenter presenter;

    public ConversationEventConsumer(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Boolean value) {
        BasePresenter presenter = this.presenter;
        try {
            Boolean serviceState = (Boolean) value;
            ((ToggleView) presenter.view).showToggleState(serviceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
