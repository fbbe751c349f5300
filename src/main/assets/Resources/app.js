var tabGroup = Titanium.UI.createTabGroup();
tabGroup.addTab(Titanium.UI.createTab({id: 'tab01', window: Titanium.UI.createWindow({url: 'TAB02/tab02.js'})}));
tabGroup.addTab(Titanium.UI.createTab({window: Titanium.UI.createWindow({url: 'TAB03/tab03.js'})}));
tabGroup.addTab(Titanium.UI.createTab({window: Titanium.UI.createWindow({url: 'TAB04/tab04.js'})}));
Titanium.include('vyinclude/version.js');
Titanium.include('vyinclude/welcome.js');
tabGroup.open();
