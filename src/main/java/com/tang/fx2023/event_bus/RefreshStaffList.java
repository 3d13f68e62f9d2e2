package com.tang.fx2023.event_bus;

/**
 * A staff member was added, edited or removed; the staff list reloads.
 */
public class RefreshStaffList {
}
