package app.vast;

import android.util.Xml;

import com.stanfy.gsonxml.XmlParserCreator;

import org.xmlpull.v1.XmlPullParser;

/**
 * Parser creator that VastParser.parseVast hands to GsonXmlBuilder.
 */
public final class XmlParserFactory implements XmlParserCreator {

    /** A fresh platform pull parser for each document; namespaces stay off, as GsonXml expects. */
    @Override
    public XmlPullParser createParser() {
        return Xml.newPullParser();
    }
}
