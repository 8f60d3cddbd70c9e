/*
 * A MessageLite that can produce a copy of itself through cloneMessage.
 */
package app.flags.proto;

public interface CloneableMessage extends MessageLite, Cloneable {
  CloneableMessage cloneMessage();
}
