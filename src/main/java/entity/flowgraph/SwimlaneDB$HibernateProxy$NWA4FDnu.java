/*
 * Stands in for a SwimlaneDB entity so callers can hold a reference before its state is loaded. It
 * subclasses SwimlaneDB and overrides its relation, container and reference operations, the
 * Panache persistence calls, and equals, hashCode, clone and toString. Each override packs its
 * arguments into an array and passes them to intercept$, together with a Method handle resolved
 * once in the static initializer, and intercept$ forwards to Hibernate's interceptor dispatcher.
 * The interceptor is held per instance and must be installed through $$_hibernate_set_interceptor
 * before calls can reach it. None of the overrides reads or writes inherited SwimlaneDB state
 * itself.
 */
package entity.flowgraph;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.util.Collection;

import javax.persistence.EntityManager;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Implements HibernateProxy so the persistence layer can recognise the instance and reach its
 * LazyInitializer, and ProxyConfiguration so the interceptor can be injected after construction.
 */
public class SwimlaneDB$HibernateProxy$NWA4FDnu
    extends SwimlaneDB
    implements HibernateProxy, ProxyConfiguration
{
    /**
     * Per-instance target of every intercepted call. It stays null until
     * $$_hibernate_set_interceptor runs, and in that state the dispatcher has no interceptor to
     * call and hands back the call's stub value.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Reflective handles for the intercepted methods, one per overload, shared by all instances
     * and assigned once when the class is initialised. The handle passed along with each call
     * identifies which operation was invoked. The field names carry parameter types to tell
     * overloads apart, e.g. removeOutgoingEntityMethod versus removeOutgoingEntityBooleanMethod.
     */
    private static final Method getContainerMethod;
    private static final Method persistMethod;
    private static final Method setIncomingMethod;
    private static final Method clearModelElementsBooleanMethod;
    private static final Method removeModelElementsEntityMethod;
    private static final Method containsOutgoingMethod;
    private static final Method sizeOutgoingMethod;
    private static final Method isEmptyOutgoingMethod;
    private static final Method hashCodeMethod;
    private static final Method setModelElementsMethod;
    private static final Method getEntityManagerMethod;
    private static final Method persistAndFlushMethod;
    private static final Method sizeModelElementsMethod;
    private static final Method writeReplaceMethod;
    private static final Method clearIncomingMethod;
    private static final Method removeOutgoingEntityMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method removeIncomingEntityBooleanMethod;
    private static final Method toStringMethod;
    private static final Method setContainerEntityMethod;
    private static final Method equalsMethod;
    private static final Method addAllOutgoingMethod;
    private static final Method containsIncomingMethod;
    private static final Method removeOutgoingEntityBooleanMethod;
    private static final Method addModelElementsMethod;
    private static final Method addOutgoingMethod;
    private static final Method setContainerEntityBooleanMethod;
    private static final Method deleteMethod;
    private static final Method isEmptyIncomingMethod;
    private static final Method setOutgoingMethod;
    private static final Method isPersistentMethod;
    private static final Method getModelElementsMethod;
    private static final Method addIncomingMethod;
    private static final Method addReferenceMethod;
    private static final Method removeIncomingEntityMethod;
    private static final Method clearIncomingBooleanMethod;
    private static final Method isEmptyModelElementsMethod;
    private static final Method sizeIncomingMethod;
    private static final Method removeModelElementsEntityBooleanMethod;
    private static final Method getIncomingMethod;
    private static final Method removeReferenceMethod;
    private static final Method clearOutgoingBooleanMethod;
    private static final Method addAllModelElementsMethod;
    private static final Method addAllIncomingMethod;
    private static final Method clearModelElementsMethod;
    private static final Method cloneMethod;
    private static final Method flushMethod;
    private static final Method containsModelElementsMethod;
    private static final Method getOutgoingMethod;
    private static final Method clearOutgoingMethod;

    @Override
    public boolean equals(Object o) {
        // The stub is false rather than null because the result is cast to the primitive boolean,
        // and unboxing a null would throw NullPointerException. The same reasoning gives 0 as the
        // stub for the int-returning calls below.
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.equalsMethod, new Object[] {o}, false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public int hashCode() {
        // Routed through the handle for Object.hashCode, so the interceptor decides the hash. 0 is
        // the stub, which the (int) cast can unbox.
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        return (int) result;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // The override keeps clone protected, matching Object. Its handle is found with
        // getDeclaredMethod in the static block. A CloneNotSupportedException from the interceptor
        // still reaches callers through rethrow, even though intercept$ declares nothing.
        return intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void flush() {
        // Void operations pass null as the stub and discard whatever object intercept$ returns.
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.flushMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void persist() {
        // persist, persistAndFlush, flush, isPersistent and getEntityManager use handles taken
        // from PanacheEntityBase rather than SwimlaneDB.
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void persistAndFlush() {
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean isPersistent() {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public EntityManager getEntityManager() {
        // The cast only narrows the static type; a null from the dispatcher passes through
        // unchanged.
        return (EntityManager) intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.getEntityManagerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        // The handle for toString comes from PanacheEntity, an ancestor of SwimlaneDB, not from
        // Object.
        return (String) intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void delete() {
        // Unlike persist, the handle for delete is looked up through SwimlaneDB.
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void addReference(PanacheEntity e) {
        // The entity argument is placed in the array as-is; nothing here inspects or validates it,
        // null included.
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.addReferenceMethod, new Object[] {e}, null, this.$$_hibernate_interceptor);
    }

    @SuppressWarnings(value={"unchecked"})
    @Override
    public Collection<PanacheEntity> getOutgoing() {
        // The unchecked cast only changes the static type. Generics are erased, so no element
        // check happens here, and a wrong element type would surface only when an element is read.
        return (Collection<PanacheEntity>) intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.getOutgoingMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void addOutgoing(PanacheEntity e) {
        // Single-element add; addAllOutgoing below takes a whole collection and has its own
        // handle.
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.addOutgoingMethod, new Object[] {e}, null, this.$$_hibernate_interceptor);
    }

    @SuppressWarnings(value={"unchecked"})
    @Override
    public Collection<PanacheEntity> getIncoming() {
        return (Collection<PanacheEntity>) intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.getIncomingMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public PanacheEntity getContainer() {
        return (PanacheEntity) intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.getContainerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setContainer(PanacheEntity e, boolean deleteOld) {
        // The boolean is autoboxed into the argument array. The two setContainer overloads map to
        // separate handles, setContainerEntityBooleanMethod and setContainerEntityMethod, so the
        // interceptor can tell them apart.
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.setContainerEntityBooleanMethod, new Object[] {e, deleteOld}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setContainer(PanacheEntity e) {
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.setContainerEntityMethod, new Object[] {e}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public void addAllOutgoing(Collection<PanacheEntity> eList) {
        // The caller's collection reference itself goes into the argument array; no copy is made
        // here.
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.addAllOutgoingMethod, new Object[] {eList}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean containsIncoming(PanacheEntity e) {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.containsIncomingMethod, new Object[] {e}, false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public boolean removeOutgoing(PanacheEntity e, boolean delete) {
        // Both removeOutgoing overloads return a boolean result that is unboxed from the
        // dispatcher's return value, with false as the stub.
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.removeOutgoingEntityBooleanMethod, new Object[] {e, delete}, false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public void addModelElements(PanacheEntity e) {
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.addModelElementsMethod, new Object[] {e}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public void addIncoming(PanacheEntity e) {
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.addIncomingMethod, new Object[] {e}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean containsOutgoing(PanacheEntity e) {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.containsOutgoingMethod, new Object[] {e}, false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public int sizeOutgoing() {
        // 0 is the stub here, which the (int) cast can unbox.
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.sizeOutgoingMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        return (int) result;
    }

    @Override
    public void clearModelElements() {
        // The no-argument and boolean clearModelElements overloads resolve to different handles,
        // clearModelElementsMethod and clearModelElementsBooleanMethod.
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.clearModelElementsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void clearModelElements(boolean delete) {
        // The delete flag is autoboxed to Boolean in the array, matching the Boolean.TYPE
        // parameter used when the handle was resolved.
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.clearModelElementsBooleanMethod, new Object[] {delete}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public void addAllIncoming(Collection<PanacheEntity> eList) {
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.addAllIncomingMethod, new Object[] {eList}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean isEmptyOutgoing() {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.isEmptyOutgoingMethod, new Object[0], false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public void clearOutgoing() {
        // Same overload split as clearModelElements: clearOutgoingMethod here,
        // clearOutgoingBooleanMethod for the flagged form below.
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.clearOutgoingMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void clearOutgoing(boolean delete) {
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.clearOutgoingBooleanMethod, new Object[] {delete}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setOutgoing(Collection<PanacheEntity> eList) {
        // Hands the replacement collection over by reference, like the other collection-taking
        // calls.
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.setOutgoingMethod, new Object[] {eList}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public int sizeIncoming() {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.sizeIncomingMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        return (int) result;
    }

    @Override
    public int sizeModelElements() {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.sizeModelElementsMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        return (int) result;
    }

    @Override
    public boolean isEmptyModelElements() {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.isEmptyModelElementsMethod, new Object[0], false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public boolean removeModelElements(PanacheEntity e, boolean delete) {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.removeModelElementsEntityBooleanMethod, new Object[] {e, delete}, false, this.$$_hibernate_interceptor);
        // Two-argument form; the one-argument removeModelElements further down uses
        // removeModelElementsEntityMethod instead.
        return (boolean) result;
    }

    @Override
    public boolean removeIncoming(PanacheEntity e) {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.removeIncomingEntityMethod, new Object[] {e}, false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public boolean removeIncoming(PanacheEntity e, boolean delete) {
        // Two-argument form of removeIncoming, paired with removeIncomingEntityBooleanMethod; the
        // one-argument form above uses removeIncomingEntityMethod.
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.removeIncomingEntityBooleanMethod, new Object[] {e, delete}, false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public void setIncoming(Collection<PanacheEntity> eList) {
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.setIncomingMethod, new Object[] {eList}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setModelElements(Collection<PanacheEntity> eList) {
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.setModelElementsMethod, new Object[] {eList}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public void removeReference(PanacheEntity e) {
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.removeReferenceMethod, new Object[] {e}, null, this.$$_hibernate_interceptor);
    }

    @SuppressWarnings(value={"unchecked"})
    @Override
    public Collection<PanacheEntity> getModelElements() {
        // Same erased unchecked cast as getOutgoing and getIncoming.
        return (Collection<PanacheEntity>) intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.getModelElementsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean containsModelElements(PanacheEntity e) {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.containsModelElementsMethod, new Object[] {e}, false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public void clearIncoming() {
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.clearIncomingMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void clearIncoming(boolean delete) {
        // The flag travels boxed, as in the other clear(boolean) overloads.
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.clearIncomingBooleanMethod, new Object[] {delete}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean removeModelElements(PanacheEntity e) {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.removeModelElementsEntityMethod, new Object[] {e}, false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public boolean removeOutgoing(PanacheEntity e) {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.removeOutgoingEntityMethod, new Object[] {e}, false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public boolean isEmptyIncoming() {
        Object result = intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.isEmptyIncomingMethod, new Object[0], false, this.$$_hibernate_interceptor);
        return (boolean) result;
    }

    @Override
    public void addAllModelElements(Collection<PanacheEntity> eList) {
        intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.addAllModelElementsMethod, new Object[] {eList}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        return intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Its handle comes from HibernateProxy, and the result gives callers the lazy initializer
        // behind this instance.
        return (LazyInitializer) intercept$(this, SwimlaneDB$HibernateProxy$NWA4FDnu.getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A plain field write with no synchronisation. Whichever interceptor is set last handles
        // all later calls on this instance.
        $$_hibernate_interceptor = interceptor;
    }

    // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged
    private static Object intercept$(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw in front of the call only tells the
            // compiler that this path cannot fall through without a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static<T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast to T is erased, so the
        // original object is thrown. Checked exceptions therefore escape without a throws clause
        // or any wrapping.
        throw (T)thrown;
    }

    static {
        // Resolves every handle once, at class initialisation; the try covers the
        // NoSuchMethodException and SecurityException that getMethod and getDeclaredMethod can
        // raise.
        try {
            // getMethod finds public methods, inherited ones included, by name and parameter
            // classes. Boolean.TYPE stands for the primitive boolean, so
            // clearModelElements(boolean) resolves, whereas Boolean.class would not match.
            getContainerMethod = SwimlaneDB.class.getMethod("getContainer");
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            setIncomingMethod = SwimlaneDB.class.getMethod("setIncoming", Collection.class);
            clearModelElementsBooleanMethod = SwimlaneDB.class.getMethod("clearModelElements", Boolean.TYPE);
            removeModelElementsEntityMethod = SwimlaneDB.class.getMethod("removeModelElements", PanacheEntity.class);
            containsOutgoingMethod = SwimlaneDB.class.getMethod("containsOutgoing", PanacheEntity.class);
            sizeOutgoingMethod = SwimlaneDB.class.getMethod("sizeOutgoing");
            isEmptyOutgoingMethod = SwimlaneDB.class.getMethod("isEmptyOutgoing");
            // equals and hashCode are taken from Object, so the handles name the root
            // declarations.
            hashCodeMethod = Object.class.getMethod("hashCode");
            setModelElementsMethod = SwimlaneDB.class.getMethod("setModelElements", Collection.class);
            getEntityManagerMethod = PanacheEntityBase.class.getMethod("getEntityManager");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            sizeModelElementsMethod = SwimlaneDB.class.getMethod("sizeModelElements");
            // writeReplace and getHibernateLazyInitializer are looked up on the HibernateProxy
            // interface that declares them.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            clearIncomingMethod = SwimlaneDB.class.getMethod("clearIncoming");
            removeOutgoingEntityMethod = SwimlaneDB.class.getMethod("removeOutgoing", PanacheEntity.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            removeIncomingEntityBooleanMethod = SwimlaneDB.class.getMethod("removeIncoming", PanacheEntity.class, Boolean.TYPE);
            // toString is resolved on PanacheEntity, matching the handle used by the toString
            // override above.
            toStringMethod = PanacheEntity.class.getMethod("toString");
            setContainerEntityMethod = SwimlaneDB.class.getMethod("setContainer", PanacheEntity.class);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            addAllOutgoingMethod = SwimlaneDB.class.getMethod("addAllOutgoing", Collection.class);
            containsIncomingMethod = SwimlaneDB.class.getMethod("containsIncoming", PanacheEntity.class);
            removeOutgoingEntityBooleanMethod = SwimlaneDB.class.getMethod("removeOutgoing", PanacheEntity.class, Boolean.TYPE);
            addModelElementsMethod = SwimlaneDB.class.getMethod("addModelElements", PanacheEntity.class);
            addOutgoingMethod = SwimlaneDB.class.getMethod("addOutgoing", PanacheEntity.class);
            setContainerEntityBooleanMethod = SwimlaneDB.class.getMethod("setContainer", PanacheEntity.class, Boolean.TYPE);
            deleteMethod = SwimlaneDB.class.getMethod("delete");
            isEmptyIncomingMethod = SwimlaneDB.class.getMethod("isEmptyIncoming");
            setOutgoingMethod = SwimlaneDB.class.getMethod("setOutgoing", Collection.class);
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
            getModelElementsMethod = SwimlaneDB.class.getMethod("getModelElements");
            addIncomingMethod = SwimlaneDB.class.getMethod("addIncoming", PanacheEntity.class);
            addReferenceMethod = SwimlaneDB.class.getMethod("addReference", PanacheEntity.class);
            removeIncomingEntityMethod = SwimlaneDB.class.getMethod("removeIncoming", PanacheEntity.class);
            clearIncomingBooleanMethod = SwimlaneDB.class.getMethod("clearIncoming", Boolean.TYPE);
            isEmptyModelElementsMethod = SwimlaneDB.class.getMethod("isEmptyModelElements");
            sizeIncomingMethod = SwimlaneDB.class.getMethod("sizeIncoming");
            removeModelElementsEntityBooleanMethod = SwimlaneDB.class.getMethod("removeModelElements", PanacheEntity.class, Boolean.TYPE);
            getIncomingMethod = SwimlaneDB.class.getMethod("getIncoming");
            removeReferenceMethod = SwimlaneDB.class.getMethod("removeReference", PanacheEntity.class);
            clearOutgoingBooleanMethod = SwimlaneDB.class.getMethod("clearOutgoing", Boolean.TYPE);
            addAllModelElementsMethod = SwimlaneDB.class.getMethod("addAllModelElements", Collection.class);
            addAllIncomingMethod = SwimlaneDB.class.getMethod("addAllIncoming", Collection.class);
            clearModelElementsMethod = SwimlaneDB.class.getMethod("clearModelElements");
            // getDeclaredMethod is required here because Object.clone is protected, and getMethod
            // sees only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            flushMethod = PanacheEntityBase.class.getMethod("flush");
            containsModelElementsMethod = SwimlaneDB.class.getMethod("containsModelElements", PanacheEntity.class);
            getOutgoingMethod = SwimlaneDB.class.getMethod("getOutgoing");
            clearOutgoingMethod = SwimlaneDB.class.getMethod("clearOutgoing");
        }
        catch (java.lang.Throwable t) {
            // A failed lookup aborts class initialisation. An exception that is not an Error
            // reaches the JVM wrapped in ExceptionInInitializerError, and later attempts to use
            // the class fail with NoClassDefFoundError.
            throw rethrow(t);
        }
    }
}
