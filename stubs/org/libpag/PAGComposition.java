// Stand-in for libpag (com.tencent.tav:libpag), whose native renderer can't load on the JVM: a composition to show.
package org.libpag;

public class PAGComposition {
}
