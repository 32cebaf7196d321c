/*
 * Unit tests for the four table classes. Each class has a method for the spoken sentence and a
 * method for the dialog message, and each parses a label of the form "a op b". For an empty label,
 * both methods return null. Only PlusTable takes a Context.
 */
package com.altetix.multiplicationtable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    @Test
    public void additionSumsBothOperands() {
        PlusTable table = new PlusTable(RuntimeEnvironment.getApplication());
        assertEquals("3 plus 4 is equal to 7", table.getPlusResult("3+4"));
        assertEquals("12+12 = 24", table.getPlusResultToMessage("12+12"));
        assertNull(table.getPlusResult(""));
        assertNull(table.getPlusResultToMessage(""));
    }

    @Test
    public void subtractionTakesTheSecondFromTheFirst() {
        SubtractionTable table = new SubtractionTable();
        assertEquals("24 minus 12 is equal to 12", table.getSubtractionResult("24-12"));
        assertEquals("3-2 = 1", table.getSubtractionResultToMessage("3-2"));
        assertNull(table.getSubtractionResult(""));
        assertNull(table.getSubtractionResultToMessage(""));
    }

    @Test
    public void divisionTruncatesTowardZero() {
        DivisionTable table = new DivisionTable();
        // 7/2 gives 3 and -7/2 gives -3, as in Java integer division, which truncates toward zero.
        // The leading minus in "-7/2" is read as part of the first operand.
        assertEquals("7 divide 2 is equal to 3", table.getDivisionResult("7/2"));
        assertEquals("-7/2 = -3", table.getDivisionResultToMessage("-7/2"));
        assertNull(table.getDivisionResult(""));
        assertNull(table.getDivisionResultToMessage(""));
    }

    @Test
    public void multiplicationIsShownAsRepeatedAddition() {
        MultiplicationTable table = new MultiplicationTable();
        assertEquals("3 times 4 is equal to 12", table.getMultiplicationResult("3X4"));
        // The message lists the first operand repeated as many times as the second operand, then
        // the product in X form after an "OR" line.
        assertEquals("3+3+3+3 = 12\n     OR\n3X4 = 12", table.getMultiplicationResultToMessage("3X4"));
        // With a multiplier of 1, the sum has a single term, so the message starts "5 = 5" with no
        // plus signs.
        assertEquals("5 = 5\n     OR\n5X1 = 5", table.getMultiplicationResultToMessage("5X1"));
        assertNull(table.getMultiplicationResult(""));
        assertNull(table.getMultiplicationResultToMessage(""));
    }
}
