package com.tang.fx2023.event_bus;

/**
 * An unqualified record was handled; its list reloads.
 */
public class DoUnQualifiedSuccess {
}
