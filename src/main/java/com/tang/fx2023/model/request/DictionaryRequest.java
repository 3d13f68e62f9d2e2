/*
 * Request body carrying only a name.
 */
package com.tang.fx2023.model.request;

public class DictionaryRequest {

    public String name;
}
