/*
 * Applies activity-embedding split rules at app startup through androidx Startup: create parses
 * the main_split_config XML resource into rules and installs them on the shared RuleController.
 */
package com.calsanor.symeditor;

import android.content.Context;

import androidx.startup.Initializer;
import androidx.window.embedding.RuleController;

import java.util.Collections;
import java.util.List;

public class WindowSplitInitializer implements Initializer {
    @Override
    public List dependencies() {
        // An empty list means this initializer waits on no other initializer.
        return Collections.emptyList();
    }

    @Override
    public RuleController create(Context context) {
        RuleController splitController = RuleController.getInstance(context);
        // Load the split rules from XML and apply them
        splitController.setRules(RuleController.parseRules(context, R.xml.main_split_config));
        return splitController;
    }
}
