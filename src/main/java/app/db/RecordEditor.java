/*
 * Holds six public strings with one setter each. Every setter only stores its value, so callers
 * can also write the fields directly, and nothing here checks or trims the values.
 */
package app.db;

/**
 * Six text values of one record, written by UiHelpers' apply*Field helpers.
 */
public class RecordEditor {
    /**
     * All six fields stay null until they are set.
     */
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;

    public void setFirstValue(String value) { firstValue = value; }

    public void setSecondValue(String value) { secondValue = value; }

    public void setThirdValue(String value) { thirdValue = value; }

    public void setFourthValue(String value) { fourthValue = value; }

    public void setFifthValue(String value) { fifthValue = value; }

    public void setSixthValue(String value) { sixthValue = value; }
}
