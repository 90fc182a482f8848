package unnamed;

public interface Formatter {

    String format(AdInfo2 infoBean);

}
