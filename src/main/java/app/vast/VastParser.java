/*
 * Parses a VAST XML string into the VAST model through GsonXml with a platform pull parser,
 * building a new parser setup on every call.
 */
package app.vast;

import com.stanfy.gsonxml.GsonXmlBuilder;
import com.tornerel.ads.core.internal.creative.vast.model.VAST;

public abstract class VastParser {

    public static VAST parseVast(String str) {
        XmlParserFactory xmlParserFactory = new XmlParserFactory();
        return (VAST) new GsonXmlBuilder().setXmlParserCreator(xmlParserFactory).setPrimitiveArrays(true).setSameNameLists(true).create().fromXml(str, VAST.class);
    }
}
