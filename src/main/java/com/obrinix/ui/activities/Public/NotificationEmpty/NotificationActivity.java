/*
 * Receives notification intents on creation and on later deliveries. An intent that has extras and
 * the "RabbitMQNotification" action clears the manager user id, the admin flag and the apartment
 * id, then opens ResidentConversationView and finishes. When the stored "isActive" flag is set, or
 * for any other intent, it stays open on its own layout.
 */
package com.obrinix.ui.activities.Public.NotificationEmpty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinix.R;
import com.obrinix.ui.activities.ResidentPanel.ResidentConversation.ResidentConversationView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;

public class NotificationActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent);
        // Sends the launching intent through the same handling used for intents that arrive later.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("TAG", "onNewIntent: ");
        if (intent.getExtras() != null) {
            Log.e("TAG", "onNewIntent: " + intent.getAction());
            if ("RabbitMQNotification".equals(intent.getAction())) {
                DataProcessor dataProcessor = new DataProcessor(AppController.getInstance());
                boolean isActive = dataProcessor.getBool("isActive");
                // When the flag is set, the method returns without finishing, so this activity
                // stays on screen.
                if (isActive) {
                    return;
                } else {
                    AppController.getInstance().userData.setManagerUserId("");
                    AppController.getInstance().userData.setAdmin(false);
                    AppController.getInstance().userData.setAptId("");
                    Intent intentNotification = new Intent(this, ResidentConversationView.class);
                    startActivity(intentNotification);
                    // Finishing removes this activity from the back stack, so going back from the
                    // conversation screen does not return here.
                    finish();
                }
            }
        }
    }
}
