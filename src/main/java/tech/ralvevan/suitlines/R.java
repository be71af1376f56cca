package tech.ralvevan.suitlines;

public final class R {
  private R() {}

  public static final class attr {
    public static final int colorEdgeEffect = 0x7f04009e;
    public static final int colorHint = 0x7f0400a0;
    public static final int countOfY = 0x7f0400b9;
    public static final int lineStyle = 0x7f040191;
    public static final int lineType = 0x7f040192;
    public static final int maxOfVisible = 0x7f0401ac;
    public static final int needClickHint = 0x7f0401c1;
    public static final int needEdgeEffect = 0x7f0401c2;
    public static final int xyColor = 0x7f04032b;
    public static final int xySize = 0x7f04032c;

    private attr() {}
  }

  public static final class id {
    public static final int curve = 0x7f09008d;
    public static final int dashed = 0x7f090091;
    public static final int segment = 0x7f0901e9;
    public static final int solid = 0x7f090201;

    private id() {}
  }

  public static final class string {
    public static final int app_name = 0x7f0f0028;

    private string() {}
  }

  public static final class styleable {
    public static final int suitlines_colorEdgeEffect = 0;
    public static final int suitlines_colorHint = 1;
    public static final int suitlines_countOfY = 2;
    public static final int suitlines_lineStyle = 3;
    public static final int suitlines_lineType = 4;
    public static final int suitlines_maxOfVisible = 5;
    public static final int suitlines_needClickHint = 6;
    public static final int suitlines_needEdgeEffect = 7;
    public static final int suitlines_xyColor = 8;
    public static final int suitlines_xySize = 9;

    public static final int[] suitlines = {
      0x7f04009e, 0x7f0400a0, 0x7f0400b9, 0x7f040191, 0x7f040192, 0x7f0401ac, 0x7f0401c1, 0x7f0401c2,
      0x7f04032b, 0x7f04032c
    };

    private styleable() {}
  }
}
