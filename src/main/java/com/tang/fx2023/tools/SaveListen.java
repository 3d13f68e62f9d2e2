/*
 * Callback reporting whether a save failed or succeeded.
 */
package com.tang.fx2023.tools;

public interface SaveListen {
    void saveError();
    void saveSuccess();
}
