package functions;

public interface BiAction extends t4.e_2 {
}
