package com.obrinix.utils.Bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's single event bus. Events are delivered on the posting thread, so subscribers that
 * touch views move to the UI thread themselves.
 */
public class GlobalBus {
    private static EventBus sBus;

    public static synchronized EventBus getBus() {
        if (sBus == null) {
            sBus = EventBus.builder()
                    .logNoSubscriberMessages(false)
                    .sendNoSubscriberEvent(false)
                    .build();
        }
        return sBus;
    }
}
