package com.quavavex.quavavex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class UpgradeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_upgrade);

        // The link is built once and captured by the listener; it carries the running package name
        // as its id value, so each build of the app links to its own listing.
        final Uri appStoreLink = Uri.parse("market://details?id=" + getPackageName().toString());

        findViewById(R.id.upgrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, appStoreLink));
            }
        });
    }

}
