package app.util;

import i.y.d.k_2;

/**
 * Keep this chain identical to ImageLoader.createRequestOptions so shared and per-call options
 * match.
 */
public final class SharedOptionsFactory extends k_2 implements i.y.c.a<d.e.a.s.f_2> {
    public static final SharedOptionsFactory INSTANCE = new SharedOptionsFactory();

    public SharedOptionsFactory() {
        super(0);
    }


    @Override
    public final d.e.a.s.f_2 invoke() {

        return (new d.e.a.s.f_2()).b().c(android.R.color.white).a(android.R.color.white)
                .a(d.e.a.o.o.j_2.a_4);

    }
    
}
