/*
 * Names the four operations create, read, update and delete as constants.
 */
package entity.core;

public enum PyroCrudOperationDB {
    CREATE,
    READ,
    UPDATE,
    DELETE
}
