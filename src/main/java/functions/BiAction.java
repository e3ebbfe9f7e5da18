package functions;

public interface BiAction extends kotlin.jvm.functions.Function2 {
}
