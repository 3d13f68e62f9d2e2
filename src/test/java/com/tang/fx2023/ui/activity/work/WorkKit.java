package com.tang.fx2023.ui.activity.work;

import com.google.gson.JsonObject;
import com.tang.fx2023.ui.ScreenKit;

import backend.BackendStandIn;

/**
 * What the tests of training, staff, suppliers, products, store record and reports share: a user
 * logged in the way the app keeps one, screens started like the phone starts them, and calls to the
 * backend stand-in to seed or read its store.
 */
public final class WorkKit extends ScreenKit {

    private WorkKit() {
    }

    /** Posts JSON to the stand-in as the given user and answers its whole reply. */
    public static JsonObject post(String path, String userName, String json) {
        return ScreenKit.post(path, BackendStandIn.tokenFor(userName), json);
    }
}
