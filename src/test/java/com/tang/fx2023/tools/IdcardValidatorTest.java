/*
 * Checks which ID numbers IdcardValidator accepts and refuses, using one accepted number and
 * variants of it.
 */
package com.tang.fx2023.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The staff and real-name forms refuse an ID number that fails these checks.
 */
public class IdcardValidatorTest {

    @Test
    public void checksCheckCharacterAreaAndBirthDate() {
        IdcardValidator validator = IdcardValidator.getInstance();
        assertTrue(validator.isValidatedAllIdcard("11010519491231002X"));
        // The same number in 15-digit form, without the century digits or the check character.
        assertTrue(validator.isValidatedAllIdcard("110105491231002"));
        // Each refused number changes one part: the check character, the leading area digits, or
        // the birth date to February 30.
        assertFalse(validator.isValidatedAllIdcard("110105194912310021"));
        assertFalse(validator.isValidatedAllIdcard("990105194912310023"));
        assertFalse(validator.isValidatedAllIdcard("110105194902300020"));
    }
}
