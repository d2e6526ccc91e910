/*
 * Holds the message objects that carry notification hub requests and replies over the bus. An
 * Invoke object pairs the event text with that call's arguments, and a Response object wraps one
 * reply for subscribers. Apart from DeletedNotification, every holder sets its final fields once
 * in the constructor and only exposes getters. The classes share no state, and none of them checks
 * its arguments.
 */
package com.obrinix.utils.Bus;

import com.obrinix.model.BadgeModel;
import com.obrinix.model.HubNewNotification;
import com.obrinix.model.HubNotification;
import com.obrinix.modelDAO.NotificationFilterDAO;

import java.util.List;

/**
 * Notification hub events on {@link GlobalBus}. Invoke events ask NotificationHubService to call
 * the hub method named by their event text; Response events carry what the hub sent.
 */
public class NotificationEvents {

    /** The hub's reply to a delete: the id of the deleted notification and a success flag. */
    public static class DeletedNotification {
        /**
         * Boxed Long, so getValue() can return null; unboxing it without a check would throw.
         */
        private Long value;
        private boolean succeeded;

        public Long getValue() {
            return value;
        }

        public boolean isSucceeded() {
            return succeeded;
        }
    }

    // region Invoke

    public static class InvokeGetAllNotification {
        private final String event;
        private final NotificationFilterDAO notificationFilterDAO;

        /**
         * Both arguments are stored as given, so a null filter reaches the receiver as null.
         */
        public InvokeGetAllNotification(String event, NotificationFilterDAO notificationFilterDAO) {
            this.event = event;
            this.notificationFilterDAO = notificationFilterDAO;
        }

        public String getEvent() {
            return event;
        }

        public NotificationFilterDAO getNotificationFilterDAO() {
            return notificationFilterDAO;
        }
    }

    public static class InvokeSeenNotification {
        private final String event;
        private final List<Long> ids;

        /**
         * The list is stored by reference, not copied, so later changes by the caller show through
         * getIds().
         */
        public InvokeSeenNotification(String event, List<Long> ids) {
            this.event = event;
            this.ids = ids;
        }

        public String getEvent() {
            return event;
        }

        public List<Long> getIds() {
            return ids;
        }
    }

    public static class InvokeDeleteAllNotification {
        private final String event;

        /**
         * Delete-all needs no arguments beyond the event text.
         */
        public InvokeDeleteAllNotification(String event) {
            this.event = event;
        }

        public String getEvent() {
            return event;
        }
    }

    // endregion

    // region Response

    public static class ResponseConnectionSucceed {
        /**
         * This flag is the whole payload; it carries no error detail.
         */
        private final boolean succeeded;

        public ResponseConnectionSucceed(boolean succeeded) {
            this.succeeded = succeeded;
        }

        public boolean isSucceeded() {
            return succeeded;
        }
    }

    public static class ResponseGetAllNotification {
        /**
         * The field name aside, this holds the complete HubNotification reply to a get-all
         * request.
         */
        private final HubNotification badgeNotification;

        public ResponseGetAllNotification(HubNotification badgeNotification) {
            this.badgeNotification = badgeNotification;
        }

        public HubNotification getBadgeNotification() {
            return badgeNotification;
        }
    }

    public static class ResponseNewNotification {
        /**
         * Carries one newly pushed notification, unlike the get-all reply above.
         */
        private final HubNewNotification hubNotification;

        public ResponseNewNotification(HubNewNotification hubNotification) {
            this.hubNotification = hubNotification;
        }

        public HubNewNotification getHubNotification() {
            return hubNotification;
        }
    }

    public static class ResponseDeleteNotification {
        /**
         * Subscribers reach the deleted id and the flag through getHubNotification(), and the
         * wrapped object itself may be null.
         */
        private final DeletedNotification hubNotification;

        public ResponseDeleteNotification(DeletedNotification hubNotification) {
            this.hubNotification = hubNotification;
        }

        public DeletedNotification getHubNotification() {
            return hubNotification;
        }
    }

    public static class ResponseDeleteAllNotification {
        /**
         * The delete-all and seen replies reuse MessengerEvents.SuccessModel instead of a
         * notification-specific type.
         */
        private final MessengerEvents.SuccessModel successModel;

        public ResponseDeleteAllNotification(MessengerEvents.SuccessModel successModel) {
            this.successModel = successModel;
        }

        public MessengerEvents.SuccessModel getSuccessModel() {
            return successModel;
        }
    }

    public static class ResponseSeenNotification {
        /**
         * Same payload type as ResponseDeleteAllNotification, so the event class alone tells which
         * request was answered.
         */
        private final MessengerEvents.SuccessModel successModel;

        public ResponseSeenNotification(MessengerEvents.SuccessModel successModel) {
            this.successModel = successModel;
        }

        public MessengerEvents.SuccessModel getSuccessModel() {
            return successModel;
        }
    }

    /**
     * Create and remove both carry a BadgeModel; only the class says whether the badge was added
     * or taken away.
     */
    public static class ResponseCreateBadge {
        private final BadgeModel badgeModel;

        public ResponseCreateBadge(BadgeModel badgeModel) {
            this.badgeModel = badgeModel;
        }

        public BadgeModel getBadgeModel() {
            return badgeModel;
        }
    }

    /**
     * Subscribers that handle both badge events must tell them apart by class, since the payloads
     * match.
     */
    public static class ResponseRemoveBadge {
        private final BadgeModel badgeModel;

        public ResponseRemoveBadge(BadgeModel badgeModel) {
            this.badgeModel = badgeModel;
        }

        public BadgeModel getBadgeModel() {
            return badgeModel;
        }
    }

    // endregion
}
