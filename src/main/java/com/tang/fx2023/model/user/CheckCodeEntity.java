/*
 * Holds a single string State value, with no behaviour of its own.
 */
package com.tang.fx2023.model.user;

public class CheckCodeEntity {

    public String State;
}
