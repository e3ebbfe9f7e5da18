package node;

public interface NodeConstructor extends Functions2 {
}
