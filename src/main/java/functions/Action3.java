package functions;

public interface Action3 extends t4.f {
}
