// Stand-in for the image popup library, which is not served here; the app only constructs it.
package com.ceylonlabs.imageviewpopup;

import android.content.Context;

public class ImagePopup {
    public ImagePopup(Context context) {
    }
}
