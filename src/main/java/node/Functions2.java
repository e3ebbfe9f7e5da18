package node;

/** The node constructor (a Function0). */
public interface Functions2 extends kotlin.jvm.functions.Function0<Object> {
}
