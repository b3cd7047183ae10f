/*
 * Passes each Boolean toggle event to showToggleState on the conversation view. Any exception is
 * printed here, so none leaves accept.
 */
package presenter.conversation;

import io.reactivex.functions.Consumer;

public class ConversationEventConsumer implements Consumer<Boolean> {

    public final ConversationPresenter presenter;

    public ConversationEventConsumer(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Boolean value) {
        try {
            presenter.view.showToggleState(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
