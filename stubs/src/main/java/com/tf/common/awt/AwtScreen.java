package com.tf.common.awt;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

/**
 * Stand-in for the maker's common library: facts about the screen.
 */
public final class AwtScreen {

    private AwtScreen() {
    }

    /**
     * The toolkit's dots per inch, 96 when there is no screen.
     */
    public static int getScreenResolution() {
        if (GraphicsEnvironment.isHeadless()) {
            return 96;
        }
        return Toolkit.getDefaultToolkit().getScreenResolution();
    }
}
