/*
 * Carries one boolean flag, IsInoculate, which is false until set.
 */
package com.tang.fx2023.model.user;

public class FangYiDialogEntity {
    public boolean IsInoculate;
}
