package cn.jzvd;

/**
 * The media engine the video screens hand to Jzvd.setUp. It plays through the platform
 * MediaPlayer engine of the jzvd library (JZMediaSystem).
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
