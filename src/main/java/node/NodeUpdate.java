package node;

/** ApplyOnDeactivatedNodeAssertion (Compose UI 1.10), a no-op step on 1.9. */
public interface NodeUpdate extends kotlin.jvm.functions.Function1<Object, Object> {
}
