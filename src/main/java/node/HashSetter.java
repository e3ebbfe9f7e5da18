package node;

public interface HashSetter extends NodeUpdate {
}
