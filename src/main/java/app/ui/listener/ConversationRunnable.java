/*
 * Starts a call through the conversation activity's presenter. It reads the phone number, country
 * code, contact name and call type from the activity when run executes, not at construction.
 */
package app.ui.listener;

import com.mimevo.wificalling.appData.ui.activity.ConversationActivity;

public class ConversationRunnable implements Runnable{
    public final ConversationActivity activity;

    public ConversationRunnable(ConversationActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void run() {
        activity.presenter.startCall(activity.phoneNumber, activity.countryCode,
                activity.contactName, activity.callType);
    }
}
