/*
 * Wraps a notification hub answer: a success flag, message lines and a ValueDTO with a page of
 * items. Each item carries its text, creation time, seen and deleted flags, and an ObjectActionDTO
 * that says what a tap opens. Only the seen flag can be changed in place through setSeen, so a
 * screen can mark a notification read without asking for the page again.
 */
package com.obrinix.model;

import java.util.List;

/**
 * Notification hub answer with a page of notifications.
 */
public class HubNotification {
    private boolean succeeded;
    private List<String> message;
    private ValueDTO value;

    public boolean isSucceeded() {
        return succeeded;
    }

    public List<String> getMessage() {
        return message;
    }

    public ValueDTO getValue() {
        return value;
    }

    /**
     * A page of notifications.
     */
    public static class ValueDTO {
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

        /**
         * A notification.
         */
        public static class ItemsDTO {
            /**
             * A long, so ids above the int range still fit.
             */
            private long id;
            private String title;
            private String body;
            private String creationDateTime;
            private boolean isSeen;
            private boolean isDeleted;
            /**
             * Its type chooses which fields matter: for type 1 apartmentId and category name the
             * screen, for types 2 and 3 link holds the target.
             */
            private ObjectActionDTO objectAction;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getBody() {
                return body;
            }

            public String getCreationDateTime() {
                return creationDateTime;
            }

            public boolean isSeen() {
                return isSeen;
            }

            /**
             * The only setter of the notification. A caller can flip the seen state in memory
             * while every other field stays as received.
             */
            public void setSeen(boolean isSeen) {
                this.isSeen = isSeen;
            }

            public boolean isDeleted() {
                return isDeleted;
            }

            public ObjectActionDTO getObjectAction() {
                return objectAction;
            }

            /**
             * What a tap on the notification opens: type 1 a screen of an apartment (category), 2
             * and 3 a link.
             */
            public static class ObjectActionDTO {
                private int type;
                private String apartmentId;
                private String category;
                private String link;

                public int getType() {
                    return type;
                }

                public String getApartmentId() {
                    return apartmentId;
                }

                public String getCategory() {
                    return category;
                }

                public String getLink() {
                    return link;
                }
            }
        }
    }
}
