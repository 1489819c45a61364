/*
 * Gives a runtime instance of the Transactional annotation whose three members return the values
 * passed to the constructor, so code can build and compare annotation instances without reading
 * them from a declaration.
 */
package javax.transaction;

import javax.enterprise.util.AnnotationLiteral;

public class Transactional_Shared_AnnotationLiteral extends AnnotationLiteral<Transactional> implements Transactional {
    private final Class[] dontRollbackOn;
    private final Class[] rollbackOn;
    private final TxType value;
    public Transactional_Shared_AnnotationLiteral(Class[] dontRollbackOn, Class[] rollbackOn, TxType value) {
        this.dontRollbackOn = dontRollbackOn;
        this.rollbackOn = rollbackOn;
        this.value = value;
    }
    public Class[] dontRollbackOn() { return dontRollbackOn; }
    public Class[] rollbackOn() { return rollbackOn; }
    public TxType value() { return value; }
    /**
     * Empty arrays usable as the default for both class-array members.
     */
    public static final Class[] dontRollbackOn_default_value = {};
    public static final Class[] rollbackOn_default_value = {};
}
