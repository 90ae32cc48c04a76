package com.calsanor.symeditor;

import android.content.Context;

import androidx.window.embedding.v_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import startup.ComponentInitializer;

public class WindowSplitInitializer implements ComponentInitializer {
    @Override
    public List dependencies() {
        // No other initializer has to run before this one, so the startup framework can run it at
        // any point.
        return Collections.emptyList();
    }

    @Override
    public v_2 create(Context context) throws IOException, XmlPullParserException {
        v_2 splitController = v_2.a(context);
        // Load the split rules from XML and apply them
        splitController.c(v_2.b(context, R.xml.main_split_config));
        return splitController;
    }
}
