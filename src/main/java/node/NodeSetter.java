package node;

/** A node setter (a Function2). */
public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
