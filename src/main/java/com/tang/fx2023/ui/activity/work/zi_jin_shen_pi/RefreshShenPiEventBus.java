/*
 * Declares an empty class with no fields or methods.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

public class RefreshShenPiEventBus {
}
