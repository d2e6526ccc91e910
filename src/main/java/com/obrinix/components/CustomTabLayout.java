/*
 * Gives each added tab a custom view with a count badge, filled from the NotificationBadge held in
 * AppController's user data, and picks the count by comparing the tab's tag with localized string
 * resources. Selecting a tab zeroes the matching count and hides its badge, but only after a 500
 * ms delay from construction has set a flag, so selections made in that window leave counts and
 * badges untouched. getTabAt(String, Context) and getEntityName translate between badge type
 * values and tab tags in opposite directions, while updateBadge and getBadgeCount write and read
 * the number in a tab's badge text.
 */
package com.obrinix.components;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.NotificationBadge;
import com.obrinix.utils.AppController;

public class CustomTabLayout extends TabLayout {

    private static final String TAG = "CustomTabLayout";
    /**
     * Stays false until the delayed runnable posted in init runs; selectTab checks it before
     * clearing any count.
     */
    private boolean removeBadgePermission = false;
    /**
     * Fetched once in init and read only by addTab; selectTab fetches the badge object again from
     * AppController on every call instead of using this field.
     */
    private NotificationBadge badge;

    public CustomTabLayout(Context context) {
        super(context);
        init();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        try {
            removeBadgePermission = false;
            badge = AppController.getInstance().userData.getNotificationBadge();
            // A Handler built without a Looper binds to the current thread's looper, so
            // construction has to happen on a looper thread such as the UI thread; otherwise the
            // exception is caught below and removeBadgePermission stays false for the life of the
            // view.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeBadgePermission = true;
                }
            }, 500);
        } catch (Exception ex) {
            Log.e(TAG, "init: " + ex.getMessage());
        }
    }

    @Override
    public void addTab(Tab tab) {
        try {

            // Each tab gets its own inflated copy of the item layout, so badge views are never
            // shared between tabs.
            View customView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_item, null);
            View badgeView = customView.findViewById(R.id.badgeView);
            ObrinixTextView badgeTv = customView.findViewById(R.id.badgeTv);

            // The tag checks are independent ifs rather than an else-if chain; a tag matching none
            // of them leaves badgeView with the visibility set in the layout. A null tag throws
            // here and skips to the catch, so the tab is added without a custom view. For example,
            // a tag equal to panel_poll with getVoteCount() returning 3 shows the badge with the
            // text "3".
            if (tab.getTag().equals(getContext().getString(R.string.panel_poll))) {
                if (badge.getVoteCount() != 0) {
                    badgeView.setVisibility(VISIBLE);
                    badgeTv.setText(String.valueOf(badge.getVoteCount()));
                } else {
                    badgeView.setVisibility(GONE);
                }
            }
            if (tab.getTag().equals(getContext().getString(R.string.panel_news))) {
                if (badge.getNewsCount() != 0) {
                    badgeView.setVisibility(VISIBLE);
                    badgeTv.setText(String.valueOf(badge.getNewsCount()));
                } else {
                    badgeView.setVisibility(GONE);
                }
            }
            if (tab.getTag().equals(getContext().getString(R.string.Conversation))) {
                if (badge.getChatMessageCount() != 0) {
                    badgeView.setVisibility(VISIBLE);
                    badgeTv.setText(String.valueOf(badge.getChatMessageCount()));
                } else {
                    badgeView.setVisibility(GONE);
                }
            }
            if (tab.getTag().equals(getContext().getString(R.string.reciepts))) {
                if (badge.getReceiptCount() != 0) {
                    badgeView.setVisibility(VISIBLE);
                    badgeTv.setText(String.valueOf(badge.getReceiptCount()));
                } else {
                    badgeView.setVisibility(GONE);
                }
            }
            if (tab.getTag().equals(getContext().getString(R.string.groupDebt))) {
                if (badge.getBillCount() != 0) {
                    badgeView.setVisibility(VISIBLE);
                    badgeTv.setText(String.valueOf(badge.getBillCount()));
                } else {
                    badgeView.setVisibility(GONE);
                }
            }

            // With a zero count, the one-time "new" flag shows the isNew text and is then cleared,
            // so the next tab added with this tag hides the badge unless its count has become
            // nonzero.
            if (tab.getTag().equals(getContext().getString(R.string.income))) {
                if (badge.getIncomeCount() != 0) {
                    badgeView.setVisibility(VISIBLE);
                    badgeTv.setText(String.valueOf(badge.getIncomeCount()));
                } else {
                    if (AppController.getInstance().userData.isAddIncomeTabIsNew()) {
                        badgeView.setVisibility(VISIBLE);
                        badgeTv.setText(getContext().getString(R.string.isNew));
                        AppController.getInstance().userData.setAddIncomeTabIsNew(false);
                    } else {
                        badgeView.setVisibility(GONE);
                    }

                }
            }
            if (tab.getTag().equals(getContext().getString(R.string.invoice))) {
                if (badge.getInvoiceCount() != 0) {
                    badgeView.setVisibility(VISIBLE);
                    badgeTv.setText(String.valueOf(badge.getInvoiceCount()));
                } else {
                    badgeView.setVisibility(GONE);
                }
            }
            // Same one-time "new" handling as income, driven by the pay back count and its own
            // flag.
            if (tab.getTag().equals(getContext().getString(R.string.payments))) {
                if (badge.getPayBack() != 0) {
                    badgeView.setVisibility(VISIBLE);
                    badgeTv.setText(String.valueOf(badge.getPayBack()));
                } else {
                    if (AppController.getInstance().userData.isAddPaybackTabIsNew()) {
                        badgeView.setVisibility(VISIBLE);
                        badgeTv.setText(getContext().getString(R.string.isNew));
                        AppController.getInstance().userData.setAddPaybackTabIsNew(false);
                    } else {
                        badgeView.setVisibility(GONE);
                    }
                }
            }


            // Reached only when no exception occurred above, whereas super.addTab below runs in
            // every case, so a tab is always added even if its badge setup failed.
            tab.setCustomView(customView);
        } catch (Exception ex) {
            Log.e(TAG, "addTab: " + ex.getMessage());
        }
        super.addTab(tab);
    }


    @Override
    public void selectTab(Tab tab) {
        // Passes true so single-argument selections also go through the badge-clearing override
        // below.
        selectTab(tab, true);
    }


    @Override
    public void selectTab(Tab tab, boolean updateIndicator) {
        // Only the first branch whose string equals the tag runs; the constant-first equals also
        // handles a null tag by matching nothing. A tab without a custom view throws on
        // findViewById, which is swallowed, and super.selectTab still runs.
        if (removeBadgePermission) {
            try {
                View customView = tab.getCustomView();
                View badgeView = customView.findViewById(R.id.badgeView);
                if (getContext().getString(R.string.panel_poll).equals(tab.getTag())) {
                    // Zeroes the count on the object returned by getNotificationBadge at this
                    // moment, so the cleared value is what later reads of that object see.
                    AppController.getInstance().userData.getNotificationBadge().setVoteCount(0);
                    badgeView.setVisibility(GONE);
                } else if (getContext().getString(R.string.panel_news).equals(tab.getTag())) {
                    AppController.getInstance().userData.getNotificationBadge().setNewsCount(0);
                    badgeView.setVisibility(GONE);
                } else if (getContext().getString(R.string.Conversation).equals(tab.getTag())) {
                    AppController.getInstance().userData.getNotificationBadge().setChatMessageCount(0);
                    badgeView.setVisibility(GONE);
                } else if (getContext().getString(R.string.reciepts).equals(tab.getTag())) {
                    AppController.getInstance().userData.getNotificationBadge().setReceiptCount(0);
                    badgeView.setVisibility(GONE);
                } else if (getContext().getString(R.string.payments).equals(tab.getTag())) {
                    AppController.getInstance().userData.getNotificationBadge().setPayBack(0);
                    badgeView.setVisibility(GONE);
                } else if (getContext().getString(R.string.groupDebt).equals(tab.getTag())) {
                    AppController.getInstance().userData.getNotificationBadge().setBillCount(0);
                    badgeView.setVisibility(GONE);
                } else if (getContext().getString(R.string.income).equals(tab.getTag())) {
                    AppController.getInstance().userData.getNotificationBadge().setIncomeCount(0);
                    badgeView.setVisibility(GONE);
                } else if (getContext().getString(R.string.invoice).equals(tab.getTag())) {
                    AppController.getInstance().userData.getNotificationBadge().setInvoiceCount(0);
                    badgeView.setVisibility(GONE);
                }
            } catch (Exception ex) {
                // tabs without a badge view are ignored
            }
        }
        super.selectTab(tab, updateIndicator);
    }



    /**
     * Translates a badge type value into the tag used on tabs; ApmVote and ApmVoteUnit both map to
     * panel_poll, and an unmatched value is compared as given. A null entityName throws from this
     * method, because the mapping is outside the try. The result is null when no tab matches.
     */
    public Tab getTabAt(String entityName, Context context) {
        Tab tab = null;
        if (entityName.equals(Enums.BadgeTypeEnum.News.getValue())) {
            entityName = context.getString(R.string.panel_news);
        } else if (entityName.equals(Enums.BadgeTypeEnum.PayBack.getValue())) {
            entityName = context.getString(R.string.payments);
        } else if (entityName.equals(Enums.BadgeTypeEnum.Receipt.getValue())) {
            entityName = context.getString(R.string.reciepts);
        } else if (entityName.equals(Enums.BadgeTypeEnum.ApmVote.getValue())) {
            entityName = context.getString(R.string.panel_poll);
        } else if (entityName.equals(Enums.BadgeTypeEnum.ApmVoteUnit.getValue())) {
            entityName = context.getString(R.string.panel_poll);
        } else if (entityName.equals(Enums.BadgeTypeEnum.UserMessage.getValue())) {
            entityName = context.getString(R.string.Conversation);
        } else if (entityName.equals(Enums.BadgeTypeEnum.Reminder.getValue())) {
            entityName = context.getString(R.string.reminderTitle);
        } else if (entityName.equals(Enums.BadgeTypeEnum.ApmCommonManagement.getValue())) {
            entityName = context.getString(R.string.commonManagement);
        }
        // The tab count is read once, before the loop starts.
        for (int i = 0, tabsCount = this.getTabCount(); i < tabsCount; i++) {
            try {
                Tab tabAt = getTabAt(i);
                // Later matches overwrite earlier ones, so with duplicate tags the last matching
                // tab is returned. A tab with a null tag throws, and the break then stops the
                // search, so tabs after it are never checked.
                if (tabAt.getTag().equals(entityName))
                    tab = tabAt;
            } catch (Exception ex) {
                Log.d("TAG", "getTabAth: " + ex.getMessage());
                break;
            }
        }
        return tab;
    }

    /**
     * Shows count exactly as given, zero or negative included, and always makes the badge visible;
     * hiding it is left to selectTab.
     */
    public void updateBadge(Tab tab, int count, Context context) {
        try {
            View customView = tab.getCustomView();
            View badgeView = customView.findViewById(R.id.badgeView);
            ObrinixTextView badgeTv = customView.findViewById(R.id.badgeTv);
            badgeView.setVisibility(VISIBLE);
            badgeTv.setText(String.valueOf(count));

            refreshDrawableState();
        } catch (Exception ex) {
            Log.d("TAG", "addBadge: " + ex.getMessage());
        }
    }

    /**
     * Reads the number back from the badge text, so it reflects the last value written to the
     * view, not the NotificationBadge. Text that is not an integer, such as the isNew text, or a
     * tab without a custom view gives 0.
     */
    public int getBadgeCount(Tab tab) {
        try {
            View customView = tab.getCustomView();
            ObrinixTextView badgeTv = customView.findViewById(R.id.badgeTv);
            return Integer.parseInt(badgeTv.getText().toString());
        } catch (Exception ex) {
            Log.d("TAG", "getBadgeCount: " + ex.getMessage());
            return 0;
        }
    }

    /**
     * Reverse of the mapping in getTabAt: panel_poll resolves to ApmVoteUnit because the first
     * matching branch wins, so ApmVote does not survive a round trip. Tags with no branch here,
     * such as groupDebt, income or invoice, come back unchanged, and a null tag returns an empty
     * string.
     */
    public String getEntityName(Tab tab, Context context) {
        try {
            String entityName = tab.getTag().toString();
            if (entityName.equals(context.getString(R.string.panel_news))) {
                entityName = Enums.BadgeTypeEnum.News.getValue();
            } else if (entityName.equals(context.getString(R.string.payments))) {
                entityName = Enums.BadgeTypeEnum.PayBack.getValue();
            } else if (entityName.equals(context.getString(R.string.reciepts))) {
                entityName = Enums.BadgeTypeEnum.Receipt.getValue();
            } else if (entityName.equals(context.getString(R.string.panel_poll))) {
                entityName = Enums.BadgeTypeEnum.ApmVoteUnit.getValue();
            } else if (entityName.equals(context.getString(R.string.panel_poll))) {
                entityName = Enums.BadgeTypeEnum.ApmVote.getValue();
            } else if (entityName.equals(context.getString(R.string.Conversation))) {
                entityName = Enums.BadgeTypeEnum.UserMessage.getValue();
            } else if (entityName.equals(context.getString(R.string.reminderTitle))) {
                entityName = Enums.BadgeTypeEnum.Reminder.getValue();
            } else if (entityName.equals(context.getString(R.string.commonManagement))) {
                entityName = Enums.BadgeTypeEnum.ApmCommonManagement.getValue();
            }
            return entityName;
        } catch (Exception ex) {
            Log.d("TAG", "getBadgeCount: " + ex.getMessage());
            return "";
        }
    }
}
